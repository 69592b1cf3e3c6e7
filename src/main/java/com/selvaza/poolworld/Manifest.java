/*
 * Holds the custom JPUSH_MESSAGE permission name as a string constant.
 */
package com.selvaza.poolworld;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.selvaza.poolpro.nearme.gamecenter.permission.JPUSH_MESSAGE";
  }
}
