package com.lanvarex.http.entity.intelligence;

import java.io.Serializable;

/**
 * An entry of ConditionEntity.obj; no member of it is read.
 */
public class ConditionBaseEntity implements Serializable {
}
