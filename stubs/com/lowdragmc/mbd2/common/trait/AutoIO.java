// Stand-in for MBD2's AutoIO.
package com.lowdragmc.mbd2.common.trait;

/**
 * Settings for moving a trait's contents to and from neighbours on its own.
 */
public class AutoIO {
}
