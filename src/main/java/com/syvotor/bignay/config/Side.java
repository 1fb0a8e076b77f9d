/*
 * Screen edge for the HUD item counter, stored by name in the config.
 */
package com.syvotor.bignay.config;

public enum Side {
    LEFT,
    RIGHT
}
