/*
 * Empty FileProvider subclass; all behaviour comes from the support-library parent.
 */
package com.melbelia.imissyou.userside.utils;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
