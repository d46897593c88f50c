/*
 * Declares the pay center's request for coin deposit records, which takes one int argument.
 */
package com.lanvarex.mvp.presenter;

public interface PayCenterActivityPresenter {

    void getCoinRecord(int i);//获取金币储蓄记录

}
