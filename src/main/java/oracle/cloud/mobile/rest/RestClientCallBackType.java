package oracle.cloud.mobile.rest;

/** Which of a RestRequest's callbacks receives the result. */
enum RestClientCallBackType {
    REST, SIMPLE_CUSTOM_CODE, GENERIC_CUSTOM_CODE
}
