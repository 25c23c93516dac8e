/*
 * Converts a notification channel configuration to and from a flat JSON object with seventeen
 * snake_case keys, using Gson's streaming reader and writer. The outer class holds no logic of its
 * own and only forwards its seventeen constructor arguments, in order, to its base class. The
 * nested adapter does all the JSON work. Reading feeds each recognised key into a
 * NotificationChannelConfig builder and returns what build produces, and writing pulls the same
 * values back out through getters. Both directions share three lazily filled fields holding Gson's
 * own String, Integer and Boolean adapters, so each kind is looked up at most once per adapter in
 * the normal case and then reused.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class NotificationChannelMetaValue extends BaseNotificationChannelMeta {
    /**
     * Every argument is passed on by position with no change, so this parameter list has to keep
     * the same order as the base constructor. The adapter below does not call it, because reading
     * goes through the builder instead.
     */
    NotificationChannelMetaValue(int id, String channelName, String name, String groupId, int importance, int priority, int lightColor, int lockScreenVisibility, String soundUri, boolean enableLights, boolean enableVibration, int vibrateType, int popupConfig, String channelKey, int noticeType, int version, int status) {
        super(id, channelName, name, groupId, importance, priority, lightColor, lockScreenVisibility, soundUri, enableLights, enableVibration, vibrateType, popupConfig, channelKey, noticeType, version, status);
    }

    /**
     * Keeps the Gson instance it was created with so it can fetch adapters for boxed primitives on
     * demand. The JSON key names are literal strings repeated in read and write, so renaming a key
     * means editing both methods to keep them in step.
     */
    static final class NotificationChannelMetaTypeAdapter extends TypeAdapter<NotificationChannelConfig> {
        /**
         * These cached adapters stay null until the first field of that kind is read or written.
         * volatile makes a stored reference visible to other threads. Two threads can both see
         * null and both call getAdapter, and in that case the later store replaces the earlier
         * one.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<Boolean> boolean__adapter;
        /**
         * All adapter lookups go through this instance, so the number and boolean handling is
         * whatever this Gson was configured with.
         */
        private final Gson gson;

        NotificationChannelMetaTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public NotificationChannelConfig read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null gives a null config, not an empty one. The null token has to
            // be consumed with nextNull so the reader moves past it before returning.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Any value other than null must be an object; JsonReader throws if the next token is
            // something else, such as an array or a bare number.
            jsonReader.beginObject();
            // Values collect in a builder, so keys may arrive in any order. A key that appears
            // twice ends up with its last value, because the matching setter simply runs again.
            NotificationChannelConfig.NotificationChannelBuilder builder = NotificationChannelConfig.builder();
            while (jsonReader.hasNext()) {
                // The name has to be taken before the value is peeked, because JsonReader moves
                // strictly forward through name and value tokens.
                String _name = jsonReader.nextName();
                // An explicit null for any key is consumed and ignored, so the builder keeps
                // whatever it already held for that field. For example, {"id":null,"name":"x"}
                // sets only the channel name. Nulls that write emits for empty strings therefore
                // come back as the builder's starting value rather than as a stored null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Each case copies the cached adapter into a local, fetches it from Gson only if
                // it is still null, and stores it back. continue then moves to the next key and
                // bypasses the default branch.
                switch (_name) {
                    case "id":
                        // Using the local after the check means each use reads the volatile field
                        // only once, even if another thread stores into it at the same moment.
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        builder.setId(integerAdapter.read(jsonReader));
                        continue;
                    // The JSON key name goes to the channel-name setter, and the key description
                    // goes to the name setter below. write reads the same pair from getChannelName
                    // and getName, so the pairing holds in both directions.
                    case "name":
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.setChannelName(stringAdapter.read(jsonReader));
                        continue;
                    case "description":
                        TypeAdapter<String> stringAdapter0 = this.stringAdapter;
                        if (stringAdapter0 == null) {
                            stringAdapter0 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter0;
                        }
                        builder.setName(stringAdapter0.read(jsonReader));
                        continue;
                    case "group_id":
                        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null) {
                            stringAdapter1 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter1;
                        }
                        builder.setGroupId(stringAdapter1.read(jsonReader));
                        continue;
                    case "importance":
                        TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
                        if (integerAdapter1 == null) {
                            integerAdapter1 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter1;
                        }
                        builder.setImportance(integerAdapter1.read(jsonReader));
                        continue;
                    case "priority":
                        TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
                        if (integerAdapter2 == null) {
                            integerAdapter2 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter2;
                        }
                        builder.setPriority(integerAdapter2.read(jsonReader));
                        continue;
                    case "light_color":
                        TypeAdapter<Integer> integerAdapter3 = this.integerAdapter;
                        if (integerAdapter3 == null) {
                            integerAdapter3 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter3;
                        }
                        builder.setLightColor(integerAdapter3.read(jsonReader));
                        continue;
                    case "lock_screen_visibility":
                        TypeAdapter<Integer> integerAdapter4 = this.integerAdapter;
                        if (integerAdapter4 == null) {
                            integerAdapter4 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter4;
                        }
                        builder.setLockScreenVisibility(integerAdapter4.read(jsonReader));
                        continue;
                    case "sound_uri":
                        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                            stringAdapter2 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter2;
                        }
                        builder.setSoundUri(stringAdapter2.read(jsonReader));
                        continue;
                    // The first of enable_lights or enable_vibration to appear fetches the Boolean
                    // adapter, and both keys then share it. Gson's Boolean adapter reads a JSON
                    // true or false token.
                    case "enable_lights":
                        TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
                        if (boolean_adapter == null) {
                            boolean_adapter = this.gson.getAdapter(Boolean.class);
                            this.boolean__adapter = boolean_adapter;
                        }
                        builder.setEnableLights(boolean_adapter.read(jsonReader));
                        continue;
                    case "enable_vibration":
                        TypeAdapter<Boolean> boolean_adapter0 = this.boolean__adapter;
                        if (boolean_adapter0 == null) {
                            boolean_adapter0 = this.gson.getAdapter(Boolean.class);
                            this.boolean__adapter = boolean_adapter0;
                        }
                        builder.setEnableVibration(boolean_adapter0.read(jsonReader));
                        continue;
                    case "vibrate_type":
                        TypeAdapter<Integer> integerAdapter5 = this.integerAdapter;
                        if (integerAdapter5 == null) {
                            integerAdapter5 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter5;
                        }
                        builder.setVibrateType(integerAdapter5.read(jsonReader));
                        continue;
                    case "popup_config":
                        TypeAdapter<Integer> integerAdapter6 = this.integerAdapter;
                        if (integerAdapter6 == null) {
                            integerAdapter6 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter6;
                        }
                        // popup_config, like the other integer keys, shares the single Integer
                        // adapter fetched by whichever integer key came first.
                        builder.setPopupConfig(integerAdapter6.read(jsonReader));
                        continue;
                    case "channel_key":
                        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                        if (stringAdapter3 == null) {
                            stringAdapter3 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter3;
                        }
                        builder.setChannelKey(stringAdapter3.read(jsonReader));
                        continue;
                    case "notice_type":
                        TypeAdapter<Integer> integerAdapter7 = this.integerAdapter;
                        if (integerAdapter7 == null) {
                            integerAdapter7 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter7;
                        }
                        builder.setNoticeType(integerAdapter7.read(jsonReader));
                        continue;
                    // The version key is stored with setBadge and the status key with
                    // setVisibility. write reads getBadge and getVisibility for the same keys, so
                    // changing either side alone would change the JSON this adapter produces.
                    case "version":
                        TypeAdapter<Integer> integerAdapter8 = this.integerAdapter;
                        if (integerAdapter8 == null) {
                            integerAdapter8 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter8;
                        }
                        builder.setBadge(integerAdapter8.read(jsonReader));
                        continue;
                    case "status":
                        TypeAdapter<Integer> integerAdapter9 = this.integerAdapter;
                        if (integerAdapter9 == null) {
                            integerAdapter9 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter9;
                        }
                        builder.setVisibility(integerAdapter9.read(jsonReader));
                        continue;
                    // An unknown key has its whole value skipped, nested objects included, so
                    // extra fields do not stop parsing. break leaves the switch, and the while
                    // loop then moves on to the next name.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            // This consumes the closing brace, so the reader stands after this object for any
            // enclosing adapter that continues reading.
            jsonReader.endObject();
            // build runs once, after every key has been seen. An empty object {} gives a config
            // built only from the builder's starting values.
            return builder.build();
        }

        @Override
        public void write(JsonWriter jsonWriter, NotificationChannelConfig notificationChannelMeta) throws IOException {
            // A null config is written as JSON null, which read turns back into null.
            if (notificationChannelMeta == null) {
                jsonWriter.nullValue();
                return;
            }
            // All seventeen keys are written on every call, always in this order. A string field
            // with no value is written as an explicit null rather than left out.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                integerAdapter = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter;
            }
            // The integer and boolean values go to their adapters without a null check. Only the
            // string fields below are checked first.
            integerAdapter.write(jsonWriter, notificationChannelMeta.getId());
            jsonWriter.name("name");
            // Each string is tested before use. A null becomes nullValue, and anything else goes
            // through the shared String adapter, which is fetched here if read has not already
            // filled it.
            if (notificationChannelMeta.getChannelName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, notificationChannelMeta.getChannelName());
            }
            jsonWriter.name("description");
            if (notificationChannelMeta.getName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter0 = this.stringAdapter;
                if (stringAdapter0 == null) {
                    stringAdapter0 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter0;
                }
                stringAdapter0.write(jsonWriter, notificationChannelMeta.getName());
            }
            jsonWriter.name("group_id");
            if (notificationChannelMeta.getGroupId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    stringAdapter1 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter1;
                }
                stringAdapter1.write(jsonWriter, notificationChannelMeta.getGroupId());
            }
            jsonWriter.name("importance");
            TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
            if (integerAdapter1 == null) {
                integerAdapter1 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter1;
            }
            integerAdapter1.write(jsonWriter, notificationChannelMeta.getImportance());
            jsonWriter.name("priority");
            TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
            if (integerAdapter2 == null) {
                integerAdapter2 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter2;
            }
            integerAdapter2.write(jsonWriter, notificationChannelMeta.getPriority());
            jsonWriter.name("light_color");
            TypeAdapter<Integer> integerAdapter3 = this.integerAdapter;
            if (integerAdapter3 == null) {
                integerAdapter3 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter3;
            }
            integerAdapter3.write(jsonWriter, notificationChannelMeta.getLightColor());
            jsonWriter.name("lock_screen_visibility");
            TypeAdapter<Integer> integerAdapter4 = this.integerAdapter;
            if (integerAdapter4 == null) {
                integerAdapter4 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter4;
            }
            integerAdapter4.write(jsonWriter, notificationChannelMeta.getLockScreenVisibility());
            jsonWriter.name("sound_uri");
            if (notificationChannelMeta.getSoundUri() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    stringAdapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter2;
                }
                stringAdapter2.write(jsonWriter, notificationChannelMeta.getSoundUri());
            }
            // This Boolean adapter is the same cached one read uses, so whichever method runs
            // first pays for the lookup.
            jsonWriter.name("enable_lights");
            TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
            if (boolean_adapter == null) {
                boolean_adapter = this.gson.getAdapter(Boolean.class);
                this.boolean__adapter = boolean_adapter;
            }
            boolean_adapter.write(jsonWriter, notificationChannelMeta.isEnableLights());
            jsonWriter.name("enable_vibration");
            TypeAdapter<Boolean> boolean_adapter0 = this.boolean__adapter;
            if (boolean_adapter0 == null) {
                boolean_adapter0 = this.gson.getAdapter(Boolean.class);
                this.boolean__adapter = boolean_adapter0;
            }
            boolean_adapter0.write(jsonWriter, notificationChannelMeta.isEnableVibration());
            jsonWriter.name("vibrate_type");
            TypeAdapter<Integer> integerAdapter5 = this.integerAdapter;
            if (integerAdapter5 == null) {
                integerAdapter5 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter5;
            }
            integerAdapter5.write(jsonWriter, notificationChannelMeta.getVibrateType());
            jsonWriter.name("popup_config");
            TypeAdapter<Integer> integerAdapter6 = this.integerAdapter;
            if (integerAdapter6 == null) {
                integerAdapter6 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter6;
            }
            integerAdapter6.write(jsonWriter, notificationChannelMeta.getPopupConfig());
            jsonWriter.name("channel_key");
            if (notificationChannelMeta.getChannelKey() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                if (stringAdapter3 == null) {
                    stringAdapter3 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter3;
                }
                stringAdapter3.write(jsonWriter, notificationChannelMeta.getChannelKey());
            }
            jsonWriter.name("notice_type");
            TypeAdapter<Integer> integerAdapter7 = this.integerAdapter;
            if (integerAdapter7 == null) {
                integerAdapter7 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter7;
            }
            integerAdapter7.write(jsonWriter, notificationChannelMeta.getNoticeType());
            // This key is filled from getBadge, and the status key below from getVisibility,
            // mirroring the setters used in read.
            jsonWriter.name("version");
            TypeAdapter<Integer> integerAdapter8 = this.integerAdapter;
            if (integerAdapter8 == null) {
                integerAdapter8 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter8;
            }
            integerAdapter8.write(jsonWriter, notificationChannelMeta.getBadge());
            jsonWriter.name("status");
            TypeAdapter<Integer> integerAdapter9 = this.integerAdapter;
            if (integerAdapter9 == null) {
                integerAdapter9 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter9;
            }
            integerAdapter9.write(jsonWriter, notificationChannelMeta.getVisibility());
            // Closes the object opened at the start of write, so the writer is ready for the next
            // sibling value.
            jsonWriter.endObject();
        }

        /**
         * This is the label shown when the adapter object itself is printed or logged. It has no
         * effect on the JSON.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "NotificationChannelMeta" + ")";
        }
    }
}
