/*
 * Has no fields or methods; it serves only as a type.
 */
package com.yy.base.entity;

public class LoadDataEntity {
}
