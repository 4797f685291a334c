package app.university;

public final class BranchSectionConfig extends eb.e_2 {

    @Override
    public void a() {

    }

    @Override
    public void b() {

    }

    @Override
    public void c(int nextSectionId) {

    }

    /**
     * Section callbacks stay empty; only the single-span provider is supplied.
     */
    @Override
    public db.a_2 d() {
        return new BranchSingleSpanProvider();
    }
}
