/* Stand-in for the label-printer SDK's TSPL printer (not served by any registry): the project's own
 * TSPL command builder (app.zalvidex.TsplCommandBuilder) is that class under another name, so this
 * is it, sending the real TSPL bytes over the given connection. */
package com.printer.sdk;

import app.zalvidex.TsplCommandBuilder;
import net.posprinter.IDeviceConnection;

public class TSPLPrinter extends TsplCommandBuilder {
    public TSPLPrinter(IDeviceConnection connection) {
        super(connection);
    }
}
