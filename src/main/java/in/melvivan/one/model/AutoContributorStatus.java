package in.melvivan.one.model;

import com.google.gson.r_2;

import java.io.IOException;

final class AutoContributorStatus extends ContributorStatus {

  AutoContributorStatus(int contributorStatus) {
    super(contributorStatus);
  }

  /**
   * Adapter for an object with a single int field under "contributor_status".
   */
  static final class ContributorStatusTypeAdapter extends r_2<ContributorInfo> {
    private final com.google.gson.d_2 gson;
    private volatile r_2<Integer> integerAdapter;

    ContributorStatusTypeAdapter(com.google.gson.d_2 gson) {
      this.gson = gson;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void f(ka.b_2 jsonWriter, ContributorInfo object) throws IOException {
      if (object == null) {
        jsonWriter.D();
        return;
      }
      jsonWriter.g();
      jsonWriter.r("contributor_status");
      // The adapter is filled on first use and cached in the volatile field. A concurrent first
      // use only repeats the call.
      r_2 integer_adapter = this.integerAdapter;
      if (integer_adapter == null) {
        this.integerAdapter = integer_adapter = this.gson.o(Integer.class);
      }
      integer_adapter.f(jsonWriter, object.getContributorStatus());
      jsonWriter.k();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public ContributorInfo b(ka.a_2 jsonReader) throws IOException {
      com.google.gson.stream.JsonToken jsonToken = jsonReader.k0();
      if (jsonToken == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.X();
        return null;
      }
      jsonReader.c();
      // This stays 0 when the key is missing or null, so those cases cannot be told apart from an
      // explicit 0.
      int contributorStatus = 0;
      while (jsonReader.q()) {
        String _name = jsonReader.P();
        jsonToken = jsonReader.k0();
        // Nulls are consumed here; otherwise the int cast below would unbox null and throw.
        if (jsonToken == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.X();
          continue;
        }
        switch (_name) {
        case "contributor_status": {
          r_2 integer_adapter = this.integerAdapter;
          if (integer_adapter == null) {
            this.integerAdapter = integer_adapter = this.gson.o(Integer.class);
          }
          contributorStatus = (int) integer_adapter.b(jsonReader);
          break;
        }
        default:
          // Unknown keys are skipped so that extra fields do not fail the read.
          jsonReader.C0();
          break;
        }
      }
      jsonReader.k();
      return new AutoContributorStatus(contributorStatus);
    }

    @Override
    public String toString() {
      return "TypeAdapter("+"ContributorStatus"+")";
    }
  }

}
