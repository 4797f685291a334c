package app.university;

public final class UniversitySectionConfig extends eb.e_2 {


  @Override
  public void c(int nextSectionId) {
  }

  /**
   * Only the single-span provider is supplied; the section callback stays empty.
   */
  @Override
  public db.a_2 d() {
    return new UniversitySingleSpanProvider();
  }
}
