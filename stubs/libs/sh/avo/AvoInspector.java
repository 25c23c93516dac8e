// Stand-in for Avo Inspector (analytics schema service, not served): checks and reports nothing.
package sh.avo;

import android.app.Application;

import sh.avo.inspector.AvoInspectorEnv;

public class AvoInspector {
    private final AvoInspectorEnv env;

    public AvoInspector(String apiKey, Application application, AvoInspectorEnv env) {
        this.env = env;
    }
}
