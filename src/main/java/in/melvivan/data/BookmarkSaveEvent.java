/*
 * A post was saved or unsaved: the post id and the save status the server answered.
 */
package in.melvivan.data;

public class BookmarkSaveEvent {

    private final int postId;
    private final int saveStatus;

    public BookmarkSaveEvent(int postId, int saveStatus) {
        this.postId = postId;
        this.saveStatus = saveStatus;
    }

    public int getPostId() {
        return postId;
    }

    public int getSaveStatus() {
        return saveStatus;
    }
}
