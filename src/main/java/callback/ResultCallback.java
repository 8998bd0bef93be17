package callback;

/**
 * Told when the printer has answered a query (TsplCommandBuilder.isConnect, printerStatus).
 */
public interface ResultCallback {
    void onResult();
}
