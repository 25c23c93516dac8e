// Part of the Avo Inspector stand-in (analytics service, not served): the environment it reports for.
package sh.avo.inspector;

public enum AvoInspectorEnv {
    Prod
}
