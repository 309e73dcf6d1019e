package oracle.cloud.mobile.utils;

/** The result an McsCallback receives with its error. */
public class McsResult {
}
