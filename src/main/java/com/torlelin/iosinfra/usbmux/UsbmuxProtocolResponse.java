/*
 * Subtype of the message class that adds no members and only marks replies by type.
 */
package com.torlelin.iosinfra.usbmux;

public class UsbmuxProtocolResponse extends UsbmuxProtocolMessage {
}
