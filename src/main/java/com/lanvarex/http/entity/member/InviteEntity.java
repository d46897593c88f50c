package com.lanvarex.http.entity.member;

import com.lanvarex.http.entity.BaseEntity;

/**
 * Result of inviteRecord.
 */
public class InviteEntity extends BaseEntity {
}
