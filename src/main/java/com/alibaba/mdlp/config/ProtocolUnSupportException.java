/*
 * Checked exception that carries only a message string, with no cause.
 */
package com.alibaba.mdlp.config;

public class ProtocolUnSupportException extends Exception {
    public ProtocolUnSupportException(String s) {
        super(s);
    }
}
