package app.core;

public interface ReportProvider {

    public String getProviderKey();

    public String getProviderVersion();

    public ReportWriter getRenderer();

    /**
     * Produces the provider's rendered output, returned as a StringBuilder.
     */
    public interface ReportWriter
    {
        public StringBuilder render();
    }
}
