/*
 * Wraps one required OrgConfig as a PromptWrapper value, exposed under the JSON name "prompt",
 * with toString, equals and hashCode all derived from that single field.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

abstract class $AutoValue_PromptWrapper extends PromptWrapper {

    private final OrgConfig prompt;

    $AutoValue_PromptWrapper(OrgConfig prompt) {
        // Null is rejected here with the message "Null prompt", which is why equals and hashCode
        // below use prompt without checking it.
        this.prompt = Objects.requireNonNull(prompt, "Null prompt");
    }

    @SerializedName("prompt")
    @Override
    public OrgConfig getPrompt() {
        return prompt;
    }

    @Override
    public String toString() {
        return "PromptWrapper{"
                + "prompt=" + prompt
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PromptWrapper) {
            PromptWrapper that = (PromptWrapper) o;
            return this.prompt.equals(that.getPrompt());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.prompt.hashCode();
        return h$;
    }
}
