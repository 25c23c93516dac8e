package tokenizer;

/**
 * Completes the #tag under the cursor, the way MentionTokenizer completes an @mention.
 */
public class HashTagTokenizer extends MentionTokenizer {

    public HashTagTokenizer() {
        super('#');
    }
}
