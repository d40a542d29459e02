package com.rj.xcqp.data;

/**
 * The app version last offered, kept by SPManager under VERSION.
 */
public class VersionBean {
}
