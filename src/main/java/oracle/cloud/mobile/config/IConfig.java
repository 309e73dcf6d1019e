package oracle.cloud.mobile.config;

/** The configuration a service proxy reads (BaseConfig for a backend, AnalyticsBaseConfig for an analytics app). */
public interface IConfig {
    AnalyticsBaseConfig getAnalyticsBaseConfig();

    BaseConfig getBaseConfig();
}
