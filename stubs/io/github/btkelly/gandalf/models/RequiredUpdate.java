/* Stand-in for the app update-check library (not served by any registry): a plain one with no
 * update server, so every check ends with no action required. */
package io.github.btkelly.gandalf.models;

public class RequiredUpdate {
    public String message;
    public String minimumVersion;
}
