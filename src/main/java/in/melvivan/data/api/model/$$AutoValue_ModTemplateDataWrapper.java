/*
 * Wraps one list of ModTemplateData so that equality, hashing and printing all follow that list.
 */
package in.melvivan.data.api.model;

import java.util.List;

/** Value holder for ModTemplateDataWrapper: one final field per property, in the constructor order of $AutoValue_ModTemplateDataWrapper. */
abstract class $$AutoValue_ModTemplateDataWrapper extends ModTemplateDataWrapper {

  private final List<ModTemplateData> templates;

  /**
   * The list reference is stored and returned as given. A null list is kept, and equals and
   * hashCode then treat it as matching only another null list.
   */
  $$AutoValue_ModTemplateDataWrapper(List<ModTemplateData> templates) {
    this.templates = templates;
  }

  @Override
  public List<ModTemplateData> getTemplates() {
    return templates;
  }

  @Override
  public String toString() {
    return "ModTemplateDataWrapper{"
        + "templates=" + templates
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ModTemplateDataWrapper) {
      ModTemplateDataWrapper that = (ModTemplateDataWrapper) o;
      // Non-null lists compare through List.equals, which needs the same size and equal elements
      // in the same order. So the same templates in another order do not match.
      return (this.templates == null ? that.getTemplates() == null : this.templates.equals(that.getTemplates()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (templates == null) ? 0 : templates.hashCode();
    return h$;
  }
}
