/*
 * Paging setup whose loadPage requests nothing; createSpec supplies the one-span placeholder.
 */
package app.university;

import com.idanatz.oneadapter.Pager;
import com.idanatz.oneadapter.PlaceholderSpec;

public final class UniversitySectionConfig extends Pager {


  @Override
  public void loadPage(int nextSectionId) {
  }

  @Override
  public PlaceholderSpec createSpec() {
    return new UniversitySingleSpanProvider();
  }
}
