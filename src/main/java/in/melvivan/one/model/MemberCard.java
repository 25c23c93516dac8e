/*
 * Holds a member's id, names, thumbnail URL, role, subtitle and type, and converts them to and
 * from a JSON object with a hand-written Gson adapter. Reading matches keys by name, skips null
 * values and unknown keys, and builds a MemberCard. Writing accepts any Member and emits all seven
 * keys in a fixed order. id and role are plain ints, so unlike the string parts they never come
 * out null: a missing or null key reads as 0. One Integer adapter and one String adapter are
 * cached on first use and serve every key.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class MemberCard extends AbstractMemberCard {
    /**
     * id and role are primitives, so they cannot be null here; any of the five strings may be
     * null.
     */
    MemberCard(int id, String username, String displayName, String thumbUrl, int role, String subtitle, String memberType) {
        super(id, username, displayName, thumbUrl, role, subtitle, memberType);
    }

    // Lazily resolves the delegate adapters and caches them per field type
    static final class GsonTypeAdapter extends TypeAdapter<Member> {
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private final Gson gson;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Returns null for a JSON null and otherwise always a MemberCard, whichever Member
         * implementation was written.
         */
        @Override
        public Member read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            String username = null;
            String displayName = null;
            String thumbUrl = null;
            String subtitle = null;
            String memberType = null;
            // These are primitive defaults. Input without id, or with "id": null, yields id 0, and
            // the same holds for role, so a 0 cannot be told apart from a missing value.
            int id = 0;
            int role = 0;
            // Key order does not matter, and a repeated key keeps its last non-null value.
            while (in.hasNext()) {
                String name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "thumb_url": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        thumbUrl = adapter.read(in);
                        break;
                    }
                    case "display_name": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        displayName = adapter.read(in);
                        break;
                    }
                    case "id": {
                        TypeAdapter<Integer> adapter = this.integerAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = adapter;
                        }
                        // The Integer adapter's result is unboxed here. This line is reached only
                        // for non-null tokens, because nulls are skipped above.
                        id = adapter.read(in);
                        break;
                    }
                    case "username": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        username = adapter.read(in);
                        break;
                    }
                    case "role": {
                        TypeAdapter<Integer> adapter = this.integerAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = adapter;
                        }
                        role = adapter.read(in);
                        break;
                    }
                    case "subtitle": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        subtitle = adapter.read(in);
                        break;
                    }
                    // This key is camelCase, unlike the others, and write uses the same spelling,
                    // so both places must change together.
                    case "memberType": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        memberType = adapter.read(in);
                        break;
                    }
                    default:
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            return new MemberCard(id, username, displayName, thumbUrl, role, subtitle, memberType);
        }

        @Override
        public void write(JsonWriter out, Member value) throws IOException {
            // A null Member becomes JSON null, which read turns back into null.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("id");
            // id and role are written without a null check, unlike the string keys, so these two
            // keys are always passed to the Integer adapter.
            TypeAdapter<Integer> idAdapter = this.integerAdapter;
            if (idAdapter == null) {
                idAdapter = gson.getAdapter(Integer.class);
                this.integerAdapter = idAdapter;
            }
            idAdapter.write(out, value.getId());
            out.name("username");
            if (value.getUsername() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(out, value.getUsername());
            }
            out.name("display_name");
            if (value.getDisplayName() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(out, value.getDisplayName());
            }
            out.name("thumb_url");
            if (value.getThumbUrl() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(out, value.getThumbUrl());
            }
            out.name("role");
            TypeAdapter<Integer> roleAdapter = this.integerAdapter;
            if (roleAdapter == null) {
                roleAdapter = gson.getAdapter(Integer.class);
                this.integerAdapter = roleAdapter;
            }
            roleAdapter.write(out, value.getRole());
            out.name("subtitle");
            if (value.getSubtitle() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(out, value.getSubtitle());
            }
            out.name("memberType");
            if (value.getMemberType() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(out, value.getMemberType());
            }
            out.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "MemberCard" + ")";
        }
    }
}
