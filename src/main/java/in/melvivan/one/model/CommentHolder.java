/*
 * Describes a JSON object whose "comment" key holds one Post2, and gives Gson the
 * CommentHolderImpl adapter that reads and writes it.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class CommentHolder {
  @SerializedName("comment")
  public abstract Post2 getComment();


	public static TypeAdapter<CommentHolder> typeAdapter(Gson gson) {
		return new CommentHolderImpl.CommentHolderTypeAdapter(gson);
	}

}
