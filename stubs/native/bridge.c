/*
 * Stand-in for the native recognition engine: the C half of the bridge.
 * Every generated JNI function (generated.c, made by GenerateBridge.java from the javac -h
 * headers) boxes its arguments and forwards the call to the Java stand-in,
 * standin.NativeLibrary.call(Class, String method, String signature, Object[] args), then
 * unboxes the answer by the method's return type. No recognition happens in C.
 */
#include <jni.h>
#include "bridge.h"

jobject sb_forward(JNIEnv *env, jclass cls, const char *method, const char *signature, jobjectArray args) {
    jclass standIn = (*env)->FindClass(env, "standin/NativeLibrary");
    if (standIn == NULL) {
        return NULL;
    }
    jmethodID call = (*env)->GetStaticMethodID(env, standIn, "call",
            "(Ljava/lang/Class;Ljava/lang/String;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;");
    if (call == NULL) {
        return NULL;
    }
    jstring jmethod = (*env)->NewStringUTF(env, method);
    jstring jsignature = (*env)->NewStringUTF(env, signature);
    return (*env)->CallStaticObjectMethod(env, standIn, call, cls, jmethod, jsignature, args);
}

jobjectArray sb_args(JNIEnv *env, jsize count) {
    jclass object = (*env)->FindClass(env, "java/lang/Object");
    return (*env)->NewObjectArray(env, count, object, NULL);
}

static jobject box(JNIEnv *env, const char *boxClass, const char *signature, jvalue value) {
    jclass cls = (*env)->FindClass(env, boxClass);
    jmethodID valueOf = (*env)->GetStaticMethodID(env, cls, "valueOf", signature);
    return (*env)->CallStaticObjectMethodA(env, cls, valueOf, &value);
}

void sb_put(JNIEnv *env, jobjectArray args, jsize index, char type, jvalue value) {
    jobject boxed;
    switch (type) {
        case 'Z': boxed = box(env, "java/lang/Boolean", "(Z)Ljava/lang/Boolean;", value); break;
        case 'B': boxed = box(env, "java/lang/Byte", "(B)Ljava/lang/Byte;", value); break;
        case 'C': boxed = box(env, "java/lang/Character", "(C)Ljava/lang/Character;", value); break;
        case 'S': boxed = box(env, "java/lang/Short", "(S)Ljava/lang/Short;", value); break;
        case 'I': boxed = box(env, "java/lang/Integer", "(I)Ljava/lang/Integer;", value); break;
        case 'J': boxed = box(env, "java/lang/Long", "(J)Ljava/lang/Long;", value); break;
        case 'F': boxed = box(env, "java/lang/Float", "(F)Ljava/lang/Float;", value); break;
        case 'D': boxed = box(env, "java/lang/Double", "(D)Ljava/lang/Double;", value); break;
        default: boxed = value.l; break;
    }
    (*env)->SetObjectArrayElement(env, args, index, boxed);
}

jvalue sb_unbox(JNIEnv *env, char type, jobject boxed) {
    jvalue value;
    value.j = 0;
    if (boxed == NULL || (*env)->ExceptionCheck(env)) {
        return value;
    }
    jclass cls = (*env)->GetObjectClass(env, boxed);
    switch (type) {
        case 'Z': value.z = (*env)->CallBooleanMethod(env, boxed, (*env)->GetMethodID(env, cls, "booleanValue", "()Z")); break;
        case 'B': value.b = (*env)->CallByteMethod(env, boxed, (*env)->GetMethodID(env, cls, "byteValue", "()B")); break;
        case 'C': value.c = (*env)->CallCharMethod(env, boxed, (*env)->GetMethodID(env, cls, "charValue", "()C")); break;
        case 'S': value.s = (*env)->CallShortMethod(env, boxed, (*env)->GetMethodID(env, cls, "shortValue", "()S")); break;
        case 'I': value.i = (*env)->CallIntMethod(env, boxed, (*env)->GetMethodID(env, cls, "intValue", "()I")); break;
        case 'J': value.j = (*env)->CallLongMethod(env, boxed, (*env)->GetMethodID(env, cls, "longValue", "()J")); break;
        case 'F': value.f = (*env)->CallFloatMethod(env, boxed, (*env)->GetMethodID(env, cls, "floatValue", "()F")); break;
        case 'D': value.d = (*env)->CallDoubleMethod(env, boxed, (*env)->GetMethodID(env, cls, "doubleValue", "()D")); break;
        default: value.l = boxed; break;
    }
    return value;
}
