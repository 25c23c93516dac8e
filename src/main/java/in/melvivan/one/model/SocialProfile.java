/*
 * Concrete SocialLinks value with twelve string fields, plus a Gson TypeAdapter that converts
 * SocialLinks to and from a flat JSON object of link keys and title keys. Reading walks the object
 * key by key, passes each recognised non-null string to a SocialLinks builder setter and finishes
 * with build. Writing emits the twelve keys in a fixed order. Both directions share one String
 * adapter, which is fetched from Gson on first use and kept in a volatile field.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class SocialProfile extends $AutoValue_SocialLinks {
	/**
	 * Arguments are positional and all are String, so swapping two of them here would silently
	 * swap two fields with no compile error.
	 */
	SocialProfile(
			String infoWebsiteTitle,
			String facebookTitle,
			String facebook,
			String telegramTitle,
			String telegram,
			String twitterTitle,
			String twitter,
			String infoWebsite,
			String whatsappTitle,
			String whatsapp,
			String youtubeTitle,
			String youtube) {
		super(infoWebsiteTitle, facebookTitle, facebook, telegramTitle, telegram, twitterTitle, twitter,
				infoWebsite, whatsappTitle, whatsapp, youtubeTitle, youtube);
	}
	static final class SocialProfileAdapter extends TypeAdapter<SocialLinks> {
		/**
		 * The Gson instance that created this adapter; it is kept only to look up the String
		 * adapter on demand.
		 */
		private final Gson gson;
		
		/**
		 * Cached String adapter, volatile so that a value stored by one thread is seen by others.
		 * Two threads racing on first use may each call getAdapter, and either result can be
		 * stored.
		 */
		private volatile TypeAdapter<String> stringAdapter;
		
		SocialProfileAdapter(Gson gson ) {
			this.gson = gson;
			
		}
		
		@Override
		public String toString() {
			// Returns the fixed text "TypeAdapter(SocialProfile)" and includes no field values.
			StringBuilder sb = new StringBuilder("TypeAdapter");
			sb.append("(");
			sb.append("SocialProfile");
			sb.append(")");
			return sb.toString();
		}
		@Override
		public SocialLinks read(JsonReader in) throws IOException {
			// A JSON null in place of the whole object yields null rather than an empty
			// SocialLinks. The null token is consumed so the reader moves past it.
			if (in.peek() == JsonToken.NULL) {
				in.nextNull();
				return null;
			}
			in.beginObject();
			// Values are staged in a builder so that keys may arrive in any order; a field whose
			// key never appears keeps whatever the builder starts with.
			SocialLinks.SocialLinksBuilder builder = SocialLinks.builder();
			
			while (in.hasNext()) {
				String _name = in.nextName();
				// A null value is consumed and skipped, so that field is left unset instead of
				// being set to null. Without nextNull the reader would still be sitting on the
				// null token.
				if (in.peek() == JsonToken.NULL) {
					in.nextNull();
					continue;
				}
				// Each case reads one string with the shared adapter and hands it to a single
				// builder setter. The continue moves to the next key, so the default skip is never
				// reached for a recognised key.
				switch (_name) {
					
					case "telegram_t": {
						// Copying the volatile field into a local means only one volatile read on
						// the fast path; a freshly fetched adapter is written back for later
						// calls.
						TypeAdapter<String> stringAdapter;
						stringAdapter = this.stringAdapter;
						if (stringAdapter == null) {
							stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
						}
						builder.setFacebook(stringAdapter.read(in));
						continue;
					}
					
					case "telegram": {
						TypeAdapter<String> stringAdapter;
						stringAdapter = this.stringAdapter;
						if (stringAdapter == null) {
							stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
						}
						builder.setYoutube(stringAdapter.read(in));
						continue;
					}
					
					case "youtube": {
						TypeAdapter<String> stringAdapter;
						stringAdapter = this.stringAdapter;
						if (stringAdapter == null) {
							stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
						}
						builder.setTwitter(stringAdapter.read(in));
						continue;
					}
					
					case "twitter": {
						TypeAdapter<String> stringAdapter;
						stringAdapter = this.stringAdapter;
						if (stringAdapter == null) {
							stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
						}
						builder.setYoutubeTitle(stringAdapter.read(in));
						continue;
					}
					
					case "whatsapp_t": {
						TypeAdapter<String> stringAdapter;
						stringAdapter = this.stringAdapter;
						if (stringAdapter == null) {
							stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
						}
						builder.setWhatsappTitle(stringAdapter.read(in));
						continue;
					}
					
					case "twitter_t": {
						TypeAdapter<String> stringAdapter;
						stringAdapter = this.stringAdapter;
						if (stringAdapter == null) {
							stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
						}
						builder.setTelegram(stringAdapter.read(in));
						continue;
					}
					
					case "youtube_t": {
						TypeAdapter<String> stringAdapter;
						stringAdapter = this.stringAdapter;
						if (stringAdapter == null) {
							stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
						}
						builder.setFacebookTitle(stringAdapter.read(in));
						continue;
					}
					
					case "facebook": {
						TypeAdapter<String> stringAdapter;
						stringAdapter = this.stringAdapter;
						if (stringAdapter == null) {
							stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
						}
						builder.setTwitterTitle(stringAdapter.read(in));
						continue;
					}
					
					case "facebook_t": {
						TypeAdapter<String> stringAdapter;
						stringAdapter = this.stringAdapter;
						if (stringAdapter == null) {
							stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
						}
						builder.setWhatsapp(stringAdapter.read(in));
						continue;
					}
					
					case "info_website_t": {
						TypeAdapter<String> stringAdapter;
						stringAdapter = this.stringAdapter;
						if (stringAdapter == null) {
							stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
						}
						builder.setInfoWebsiteTitle(stringAdapter.read(in));
						continue;
					}
					
					case "whatsapp": {
						TypeAdapter<String> stringAdapter;
						stringAdapter = this.stringAdapter;
						if (stringAdapter == null) {
							stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
						}
						builder.setTelegramTitle(stringAdapter.read(in));
						continue;
					}
					
					case "info_website": {
						TypeAdapter<String> stringAdapter;
						stringAdapter = this.stringAdapter;
						if (stringAdapter == null) {
							stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
						}
						builder.setInfoWebsite(stringAdapter.read(in));
						continue;
					}
					
					// An unknown key has its whole value skipped, including nested objects or
					// arrays, so extra fields in the input do not break parsing.
					default:
						in.skipValue();
						
				}
			}
			// Consumes the closing brace so the caller's reader is left just after this object.
			in.endObject();
			return builder.build();
		}
		
		@Override
		public void write(JsonWriter out, SocialLinks object) throws IOException {
			// A null SocialLinks is written as a JSON null, which mirrors what read returns for a
			// null token.
			if (object == null) {
				out.nullValue();
				return;
			}
			// Keys are written in this fixed order. An absent value goes through nullValue, and
			// depending on the writer's serializeNulls setting that either writes null or drops
			// the key.
			out.beginObject();
 			out.name("telegram");
			if (object.getTelegram() == null) {
				out.nullValue();
			} else {
				// This is the same lazy fetch as in read, so whichever direction runs first fills
				// the shared cache.
				TypeAdapter<String> stringAdapter;
				stringAdapter = this.stringAdapter;
				if (stringAdapter == null) {
					stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
				}
				stringAdapter.write(out, object.getTelegram());
			}
			out.name("whatsapp");
			if (object.getWhatsapp() == null) {
				out.nullValue();
			} else {
				TypeAdapter<String> stringAdapter;
				stringAdapter = this.stringAdapter;
				if (stringAdapter == null) {
					stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
				}
				stringAdapter.write(out, object.getWhatsapp());
			}
			out.name("twitter");
			if (object.getTwitter() == null) {
				out.nullValue();
			} else {
				TypeAdapter<String> stringAdapter;
				stringAdapter = this.stringAdapter;
				if (stringAdapter == null) {
					stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
				}
				stringAdapter.write(out, object.getTwitter());
			}
			out.name("facebook");
			if (object.getFacebook() == null) {
				out.nullValue();
			} else {
				TypeAdapter<String> stringAdapter;
				stringAdapter = this.stringAdapter;
				if (stringAdapter == null) {
					stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
				}
				stringAdapter.write(out, object.getFacebook());
			}
			out.name("youtube");
			if (object.getYoutube() == null) {
				out.nullValue();
			} else {
				TypeAdapter<String> stringAdapter;
				stringAdapter = this.stringAdapter;
				if (stringAdapter == null) {
					stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
				}
				stringAdapter.write(out, object.getYoutube());
			}
			out.name("info_website");
			if (object.getInfoWebsite() == null) {
				out.nullValue();
			} else {
				TypeAdapter<String> stringAdapter;
				stringAdapter = this.stringAdapter;
				if (stringAdapter == null) {
					stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
				}
				stringAdapter.write(out, object.getInfoWebsite());
			}
			out.name("telegram_t");
			if (object.getTelegramTitle() == null) {
				out.nullValue();
			} else {
				TypeAdapter<String> stringAdapter;
				stringAdapter = this.stringAdapter;
				if (stringAdapter == null) {
					stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
				}
				stringAdapter.write(out, object.getTelegramTitle());
			}
			out.name("whatsapp_t");
			if (object.getWhatsappTitle() == null) {
				out.nullValue();
			} else {
				TypeAdapter<String> stringAdapter;
				stringAdapter = this.stringAdapter;
				if (stringAdapter == null) {
					stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
				}
				stringAdapter.write(out, object.getWhatsappTitle());
			}
			out.name("twitter_t");
			if (object.getTwitterTitle() == null) {
				out.nullValue();
			} else {
				TypeAdapter<String> stringAdapter;
				stringAdapter = this.stringAdapter;
				if (stringAdapter == null) {
					stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
				}
				stringAdapter.write(out, object.getTwitterTitle());
			}
			out.name("facebook_t");
			if (object.getFacebookTitle() == null) {
				out.nullValue();
			} else {
				TypeAdapter<String> stringAdapter;
				stringAdapter = this.stringAdapter;
				if (stringAdapter == null) {
					stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
				}
				stringAdapter.write(out, object.getFacebookTitle());
			}
			out.name("youtube_t");
			if (object.getYoutubeTitle() == null) {
				out.nullValue();
			} else {
				TypeAdapter<String> stringAdapter;
				stringAdapter = this.stringAdapter;
				if (stringAdapter == null) {
					stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
				}
				stringAdapter.write(out, object.getYoutubeTitle());
			}
			out.name("info_website_t");
			if (object.getInfoWebsiteTitle() == null) {
				out.nullValue();
			} else {
				TypeAdapter<String> stringAdapter;
				stringAdapter = this.stringAdapter;
				if (stringAdapter == null) {
					stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
				}
				stringAdapter.write(out, object.getInfoWebsiteTitle());
			}
			out.endObject();
		}
		
	}
}
