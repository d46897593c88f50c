/*
 * Contract for loading one page of invitation records.
 */
package com.lanvarex.mvp.presenter;

public interface InviteActivityPresenter {

    void inviteRecord(int page);

}
