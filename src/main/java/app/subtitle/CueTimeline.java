/*
 * Serves cues from parallel lists: eventTimesUs, which binary search requires ascending, and cues,
 * holding the cue list that applies from each time on.
 */
package app.subtitle;

import com.google.android.exoplayer2.util.Util;

import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

final class CueTimeline implements Subtitle {
   private final List<List<Cue>> cues;
   private final List<Long> eventTimesUs;

   public CueTimeline(List<List<Cue>> cues, List<Long> eventTimesUs) {
      this.cues = cues;
      this.eventTimesUs = eventTimesUs;
   }

   @Override
   public int getNextEventTimeIndex(long timeUs) {
      // First time strictly after timeUs; a result equal to size means none. With times [0, 1000,
      // 5000], 1000 gives 2 and 6000 gives -1.
      int index = Util.binarySearchCeil(this.eventTimesUs, timeUs, false, false);
      if (index >= this.eventTimesUs.size()) {
         index = -1;
      }

      return index;
   }

   @Override
   public List<Cue> getCues(long timeUs) {
      // Last time at or before timeUs; before the first time it is -1 and yields no cues. With [0,
      // 1000, 5000], 3000 gives cues.get(1).
      int index = Util.binarySearchFloor(this.eventTimesUs, timeUs, true, false);
      return index == -1 ? Collections.emptyList() : this.cues.get(index);
   }

   @Override
   public long getEventTime(int index) {
      boolean valid;
      if (index >= 0) {
         valid = true;
      } else {
         valid = false;
      }

      com.google.android.exoplayer2.util.Assertions.checkArgument(valid);
      if (index < this.eventTimesUs.size()) {
         valid = true;
      } else {
         valid = false;
      }

      com.google.android.exoplayer2.util.Assertions.checkArgument(valid);
      return this.eventTimesUs.get(index);
   }

   @Override
   public int getEventTimeCount() {
      return this.eventTimesUs.size();
   }
}
