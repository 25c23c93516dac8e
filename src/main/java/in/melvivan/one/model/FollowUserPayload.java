/*
 * Immutable ReadRecord carrying a follow notification: a payload id, the sender's id, name,
 * display name and image URL, and a time. The sender values come out through the generic
 * ReadRecord accessors: pageCount gives the sender id, body the name, title the display name,
 * subtitle the image URL and date the time. equals and hashCode follow that same mapping.
 * Instances come from the nested builder, which collects each value through a setter and builds
 * only once all six are present.
 */
package in.melvivan.one.model;

import java.util.Date;
import java.util.Objects;

abstract class FollowUserPayload extends ReadRecord{
	private final int id;
	private final int senderId;
	private final String senderName;
	private final String senderDisplayName;
	private final String senderImgUrl;
	/**
	 * The Date is stored as it was passed in, so later changes the caller makes to it show through
	 * date().
	 */
	private final Date time;

	/**
	 * All four reference arguments must be non-null, and each is checked before it is stored; the
	 * two ints have no range check.
	 */
	FollowUserPayload(int id, int senderId, String senderName, String senderDisplayName, String senderImgUrl,
			Date time) {
		this.id = id;
		this.senderId = senderId;
		Objects.requireNonNull(senderName, "Null senderName");
		this.senderName = senderName;
		Objects.requireNonNull(senderDisplayName, "Null senderDisplayName");
		this.senderDisplayName = senderDisplayName;
		Objects.requireNonNull(senderImgUrl, "Null senderImgUrl");
		this.senderImgUrl = senderImgUrl;
		Objects.requireNonNull(time, "Null time");
		this.time = time;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Matches any ReadRecord by reading its values through the accessors, so the
		// field-to-accessor mapping in the getters below must stay in step with this comparison.
		if (o instanceof ReadRecord) {
			ReadRecord that = (ReadRecord) o;
			return id == that.id() && senderId == that.pageCount() && senderName.equals(that.body())
					&& senderDisplayName.equals(that.title())
					&& senderImgUrl.equals(that.subtitle()) && time.equals(that.date());
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Folds the six fields in declaration order; each step XORs in a field and multiplies by
		// 1000003, with wraparound. It uses the same fields as equals, so equal records hash
		// alike.
		return (((((id ^ 1000003) * 1000003 ^ senderId) * 1000003 ^ senderName.hashCode()) * 1000003
				^ senderDisplayName.hashCode()) * 1000003 ^ senderImgUrl.hashCode()) * 1000003 ^ time.hashCode();
	}

	@Override
	public int id() {
		return id;
	}

	@Override
	public String title() {
		return senderDisplayName;
	}

	@Override
	public int pageCount() {
		return senderId;
	}

	@Override
	public String subtitle() {
		return senderImgUrl;
	}

	@Override
	public String body() {
		return senderName;
	}

	@Override
	public Date date() {
		return time;
	}

	@Override
	public String toString() {
		return "FollowUserPayload{id=" + id + ", senderId=" + senderId + ", senderName=" + senderName
				+ ", senderDisplayName=" + senderDisplayName + ", senderImgUrl=" + senderImgUrl + ", time=" + time
				+ "}";
	}

	/**
	 * Mutable collector for the six values. Its setters reject null references at once and return
	 * this for chaining, and a setter called twice keeps the last value.
	 */
	static class FollowUserPayloadBuilder implements ReadRecord.Builder {
		/**
		 * Boxed so that build can tell an id that was never set apart from an id of zero; senderId
		 * is boxed for the same reason.
		 */
		private Integer id;
		private Integer senderId;
		private String senderName;
		private String senderDisplayName;
		private String senderImgUrl;
		private Date time;

		@Override
		public ReadRecord.Builder setTime(Date time) {
			Objects.requireNonNull(time, "Null time");
			this.time = time;
			return this;
		}

		@Override
		public ReadRecord build() {
			// Every missing property is collected before throwing. With only time set, for
			// example, the message names id, senderId, senderName, senderDisplayName and
			// senderImgUrl together.
			String missing = "";
			if (id == null) {
				missing += " id";
			}
			if (senderId == null) {
				missing += " senderId";
			}
			if (senderName == null) {
				missing += " senderName";
			}
			if (senderDisplayName == null) {
				missing += " senderDisplayName";
			}
			if (senderImgUrl == null) {
				missing += " senderImgUrl";
			}
			if (time == null) {
				missing += " time";
			}
			if (!missing.isEmpty()) {
				throw new IllegalStateException("Missing required properties:" + missing);
			}
			return new AutoValue_FollowUserPayload(id, senderId, senderName, senderDisplayName, senderImgUrl, time);
		}

		@Override
		public ReadRecord.Builder setSenderDisplayName(String senderDisplayName) {
			Objects.requireNonNull(senderDisplayName, "Null senderDisplayName");
			this.senderDisplayName = senderDisplayName;
			return this;
		}

		@Override
		public ReadRecord.Builder setSenderName(String senderName) {
			Objects.requireNonNull(senderName, "Null senderName");
			this.senderName = senderName;
			return this;
		}

		@Override
		public ReadRecord.Builder setSenderImgUrl(String senderImgUrl) {
			Objects.requireNonNull(senderImgUrl, "Null senderImgUrl");
			this.senderImgUrl = senderImgUrl;
			return this;
		}

		@Override
		public ReadRecord.Builder setPayloadId(int id) {
			this.id = id;
			return this;
		}

		@Override
		public ReadRecord.Builder setSenderId(int senderId) {
			this.senderId = senderId;
			return this;
		}
	}
}
