/* Stand-in for the Xamarin.Android runtime's native library: binds each private native method that
 * mono.android.Runtime.register lists with JNI RegisterNatives, through one libffi closure a method, and
 * hands every call on to mono.android.TypeManager.invoke, which calls the instance's managed peer.
 * It knows the kinds the wrappers use: float and object arguments; void, boolean and object results. */
#include <jni.h>
#include <ffi.h>
#include <stdlib.h>
#include <string.h>

struct binding
{
	ffi_cif cif;
	jclass type_manager;
	jmethodID invoke;
	jstring name;
	char result;
	int count;
	char *args;
};

static ffi_type *ffi_type_of (char code)
{
	return code == 'F' ? &ffi_type_float : code == 'Z' ? &ffi_type_uint8 : code == 'V' ? &ffi_type_void : &ffi_type_pointer;
}

static void call (ffi_cif *cif, void *result, void **args, void *data)
{
	struct binding *b = data;
	JNIEnv *env = *(JNIEnv **) args [0];
	jobjectArray values = (*env)->NewObjectArray (env, b->count, (*env)->FindClass (env, "java/lang/Object"), NULL);
	for (int i = 0; i < b->count; i++)
	{
		jobject value;
		if (b->args [i] == 'F')
		{
			jclass box = (*env)->FindClass (env, "java/lang/Float");
			value = (*env)->CallStaticObjectMethod (env, box, (*env)->GetStaticMethodID (env, box, "valueOf", "(F)Ljava/lang/Float;"), (jdouble) *(jfloat *) args [i + 2]);
		}
		else
			value = *(jobject *) args [i + 2];
		(*env)->SetObjectArrayElement (env, values, i, value);
	}
	jobject answer = (*env)->CallStaticObjectMethod (env, b->type_manager, b->invoke, *(jobject *) args [1], b->name, values);
	if (b->result == 'Z')
	{
		jclass boolean = (*env)->FindClass (env, "java/lang/Boolean");
		*(ffi_arg *) result = answer && (*env)->CallBooleanMethod (env, answer, (*env)->GetMethodID (env, boolean, "booleanValue", "()Z"));
	}
	else if (b->result != 'V')
		*(jobject *) result = answer;
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass runtime, jclass target, jstring name, jstring signature)
{
	struct binding *b = calloc (1, sizeof *b);
	const char *descriptor = (*env)->GetStringUTFChars (env, signature, NULL);
	const char *method = (*env)->GetStringUTFChars (env, name, NULL);
	ffi_type **types = calloc (strlen (descriptor) + 2, sizeof *types);
	b->args = calloc (strlen (descriptor), 1);
	types [0] = types [1] = &ffi_type_pointer;
	const char *p = descriptor + 1;
	while (*p != ')')
	{
		b->args [b->count] = *p;
		types [2 + b->count++] = ffi_type_of (*p);
		while (*p == '[')
			p++;
		p = *p == 'L' ? strchr (p, ';') + 1 : p + 1;
	}
	b->result = p [1];
	b->type_manager = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "mono/android/TypeManager"));
	b->invoke = (*env)->GetStaticMethodID (env, b->type_manager, "invoke", "(Ljava/lang/Object;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;");
	b->name = (*env)->NewGlobalRef (env, (*env)->NewStringUTF (env, method + strlen ("n_")));
	void *code;
	ffi_closure *closure = ffi_closure_alloc (sizeof (ffi_closure), &code);
	ffi_prep_cif (&b->cif, FFI_DEFAULT_ABI, 2 + b->count, ffi_type_of (b->result), types);
	ffi_prep_closure_loc (closure, &b->cif, call, b, code);
	JNINativeMethod native = { (char *) method, (char *) descriptor, code };
	(*env)->RegisterNatives (env, target, &native, 1);
	(*env)->ReleaseStringUTFChars (env, name, method);
	(*env)->ReleaseStringUTFChars (env, signature, descriptor);
}
