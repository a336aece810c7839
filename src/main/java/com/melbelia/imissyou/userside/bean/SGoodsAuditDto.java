/*
 * The supplier's goods review status. No screen reads any of its fields yet.
 */
package com.melbelia.imissyou.userside.bean;

public class SGoodsAuditDto {
}
