/* Stand-in for the app update-check library (not served by any registry): a plain one with no
 * update server, so every check ends with no action required. */
package io.github.btkelly.gandalf;

import io.github.btkelly.gandalf.models.Alert;
import io.github.btkelly.gandalf.models.OptionalUpdate;
import io.github.btkelly.gandalf.models.RequiredUpdate;

public interface GandalfCallback {
    void onRequiredUpdate(RequiredUpdate requiredUpdate);
    void onOptionalUpdate(OptionalUpdate optionalUpdate);
    void onAlert(Alert alert);
    void onNoActionRequired();
}
