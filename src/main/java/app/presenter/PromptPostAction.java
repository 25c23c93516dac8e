/*
 * Holds a prompt and a post, set through the chainable withPromptPost. dispatch forwards the last
 * pair set to the callback, which setCallback must supply before dispatch runs.
 */
package app.presenter;

import in.melvivan.data.api.model.PostData;
import in.melvivan.data.api.model.PromptData;

public class PromptPostAction {

    private PromptData prompt;
    private PostData post;

    private PromptPostListener callback;

    public PromptPostAction withPromptPost(PromptData prompt, PostData post) {
        this.prompt = prompt;
        this.post = post;
        return this;
    }

    public void dispatch() {
        callback.onPromptPost(prompt, post);
    }

    public void setCallback(PromptPostListener callback) {
        this.callback = callback;
    }

    public interface PromptPostListener {
        void onPromptPost(PromptData prompt, PostData post);
    }
}
