/*
 * Stand-in for the app's native library "secure" (libsecure.so), built with gcc for the machine
 * it runs on. The real library hides strings; this one hides nothing: each function returns the
 * Java system property named beside it, which the build and the start set so that they point at
 * this machine's stand-ins (stubs/). An unset property gives "".
 */
#include <jni.h>

static jstring property(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty,
            (*env)->NewStringUTF(env, name), (*env)->NewStringUTF(env, ""));
}

JNIEXPORT jstring JNICALL
Java_com_example_featuredeleteaccountsfinx_ModuleInjectElmemex_getUriApiDev(JNIEnv *env, jobject self) {
    return property(env, "secure.uriApiDev");
}

JNIEXPORT jstring JNICALL
Java_com_example_featuredeleteaccountsfinx_ModuleInjectElmemex_getUriApiPre(JNIEnv *env, jobject self) {
    return property(env, "secure.uriApiPre");
}

JNIEXPORT jstring JNICALL
Java_com_example_featuredeleteaccountsfinx_ModuleInjectElmemex_getUriApiPro(JNIEnv *env, jobject self) {
    return property(env, "secure.uriApiPro");
}

JNIEXPORT jstring JNICALL
Java_com_example_featurewebview_ui_WebViewFragment_getCredentialsUserLiferay(JNIEnv *env, jobject self) {
    return property(env, "secure.liferayUser");
}

JNIEXPORT jstring JNICALL
Java_com_example_featurewebview_ui_WebViewFragment_getCredentialsPassLiferay(JNIEnv *env, jobject self) {
    return property(env, "secure.liferayPass");
}

JNIEXPORT jstring JNICALL
Java_com_example_resourcesdata_security_EncryptionHelper_getKeyEncrypt(JNIEnv *env, jobject self) {
    return property(env, "secure.keyEncrypt");
}

JNIEXPORT jstring JNICALL
Java_com_example_resourcesdata_security_EncryptionHelper_getfixedIVEncrypt(JNIEnv *env, jobject self) {
    return property(env, "secure.fixedIvEncrypt");
}
