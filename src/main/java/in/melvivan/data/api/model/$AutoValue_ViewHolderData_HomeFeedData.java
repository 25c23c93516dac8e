/*
 * Serializes ViewHolderData.HomeFeedData as a JSON object with three arrays, postDataList,
 * userDataList and featureClubList, plus a nested formInfoData object, and parses it back. Each
 * array goes through a Gson adapter for a parameterized List of PostData, UserData or ChannelData,
 * and the object goes through Gson's FormInfoData adapter. The nested adapter fetches each of the
 * four delegates on first use and keeps it in a volatile field that write and read share. write
 * emits the keys in a fixed order, while read accepts them in any order and passes them to the
 * constructor in parameter order.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_ViewHolderData_HomeFeedData extends $$AutoValue_ViewHolderData_HomeFeedData {

  $AutoValue_ViewHolderData_HomeFeedData(
      List<PostData> postDataList,
      List<UserData> userDataList,
      List<ChannelData> featureClubList,
      FormInfoData formInfoData) {
    super(postDataList, userDataList, featureClubList, formInfoData);
  }

  static final class HomeFeedDataTypeAdapter extends TypeAdapter<ViewHolderData.HomeFeedData> {
    private final Gson gson;
    /**
     * Four cached delegates, one per member. Each stays null until the first write or read that
     * needs it.
     */
    private volatile TypeAdapter<List<ChannelData>> channelDataListAdapter;
    private volatile TypeAdapter<FormInfoData> formInfoDataAdapter;
    private volatile TypeAdapter<List<PostData>> postDataListAdapter;
    private volatile TypeAdapter<List<UserData>> userDataListAdapter;

    HomeFeedDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ViewHolderData.HomeFeedData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("postDataList");
      // Each member is null-checked on its own, so a missing list does not stop the others from
      // being written.
      if (object.getPosts() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<PostData>> listTypeAdapter = this.postDataListAdapter;
        if (listTypeAdapter == null) {
          // The type token keeps PostData as the element type, so each post is written with its
          // own adapter. The cast narrows the wildcard adapter that getAdapter returns.
          listTypeAdapter = (TypeAdapter<List<PostData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, PostData.class));
          this.postDataListAdapter = listTypeAdapter;
        }
        listTypeAdapter.write(jsonWriter, object.getPosts());
      }
      jsonWriter.name("userDataList");
      // userDataList carries getUsers() and is encoded with the UserData list adapter.
      if (object.getUsers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<UserData>> listTypeAdapter2 = this.userDataListAdapter;
        if (listTypeAdapter2 == null) {
          listTypeAdapter2 = (TypeAdapter<List<UserData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
          this.userDataListAdapter = listTypeAdapter2;
        }
        listTypeAdapter2.write(jsonWriter, object.getUsers());
      }
      jsonWriter.name("featureClubList");
      // featureClubList carries getChannels(), and read places it in the third constructor
      // argument.
      if (object.getChannels() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ChannelData>> listTypeAdapter3 = this.channelDataListAdapter;
        if (listTypeAdapter3 == null) {
          listTypeAdapter3 = (TypeAdapter<List<ChannelData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ChannelData.class));
          this.channelDataListAdapter = listTypeAdapter3;
        }
        listTypeAdapter3.write(jsonWriter, object.getChannels());
      }
      jsonWriter.name("formInfoData");
      // formInfoData is a single nested object, not a list, so it uses the plain FormInfoData
      // adapter.
      if (object.getFormInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<FormInfoData> formInfoDataTypeAdapter = this.formInfoDataAdapter;
        if (formInfoDataTypeAdapter == null) {
          formInfoDataTypeAdapter = this.gson.getAdapter(FormInfoData.class);
          this.formInfoDataAdapter = formInfoDataTypeAdapter;
        }
        formInfoDataTypeAdapter.write(jsonWriter, object.getFormInfo());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ViewHolderData.HomeFeedData" + ")";
    }

    @Override
    public ViewHolderData.HomeFeedData read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object reads as a null feed.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // All four start null, and any key that is absent or JSON null leaves its member null. For
      // example, {"postDataList":[]} gives an empty post list and null users, clubs and form info.
      List<PostData> postDataList = null;
      List<UserData> userDataList = null;
      List<ChannelData> featureClubList = null;
      FormInfoData formInfoData = null;
      while (jsonReader.hasNext()) {
        String nextName = jsonReader.nextName();
        // Null values are consumed so the reader advances past them without calling any delegate.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
        } else {
          nextName.hashCode();
          // Matching is exact. A repeated key is parsed again in full and overwrites the earlier
          // value.
          if ("postDataList".equals(nextName)) {
            TypeAdapter<List<PostData>> listTypeAdapter = this.postDataListAdapter;
            if (listTypeAdapter == null) {
              listTypeAdapter = (TypeAdapter<List<PostData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, PostData.class));
              this.postDataListAdapter = listTypeAdapter;
            }
            postDataList = listTypeAdapter.read(jsonReader);
          } else if ("userDataList".equals(nextName)) {
            TypeAdapter<List<UserData>> listTypeAdapter2 = this.userDataListAdapter;
            if (listTypeAdapter2 == null) {
              listTypeAdapter2 = (TypeAdapter<List<UserData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
              this.userDataListAdapter = listTypeAdapter2;
            }
            userDataList = listTypeAdapter2.read(jsonReader);
          } else if ("featureClubList".equals(nextName)) {
            TypeAdapter<List<ChannelData>> listTypeAdapter3 = this.channelDataListAdapter;
            if (listTypeAdapter3 == null) {
              listTypeAdapter3 = (TypeAdapter<List<ChannelData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ChannelData.class));
              this.channelDataListAdapter = listTypeAdapter3;
            }
            // featureClubList is decoded with the ChannelData list adapter, the same one write
            // uses for getChannels().
            featureClubList = listTypeAdapter3.read(jsonReader);
          } else if ("formInfoData".equals(nextName)) {
            TypeAdapter<FormInfoData> formInfoDataTypeAdapter = this.formInfoDataAdapter;
            if (formInfoDataTypeAdapter == null) {
              formInfoDataTypeAdapter = this.gson.getAdapter(FormInfoData.class);
              this.formInfoDataAdapter = formInfoDataTypeAdapter;
            }
            formInfoData = formInfoDataTypeAdapter.read(jsonReader);
          } else {
            // Unrecognized keys are skipped together with their whole array or object.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments follow constructor order: posts, users, clubs, form info.
      return new AutoValue_ViewHolderData_HomeFeedData(postDataList, userDataList, featureClubList, formInfoData);
    }
  }
}
