/**
 * Stand-in for the Xamarin.Android runtime's native binding (see Runtime.java): each registered n_ native gets
 * its own libffi closure, which boxes the call's arguments, hands them with the peer and the handler to
 * Runtime.dispatch and unboxes its result. An exception thrown there stays pending and reaches the caller.
 */
#include <jni.h>
#include <ffi.h>
#include <stdlib.h>
#include <string.h>

typedef struct
{
	ffi_cif cif;
	ffi_type *types[258];
	char kinds[258];
	int count;
	jobject handler;
} Binding;

static jclass runtime;
static jmethodID dispatch;

static ffi_type *type (char kind)
{
	return kind == 'Z' ? &ffi_type_uint8 : kind == 'I' ? &ffi_type_sint32 : kind == 'V' ? &ffi_type_void : &ffi_type_pointer;
}

static jobject box (JNIEnv *env, char kind, void *value)
{
	if (kind == 'L')
		return *(jobject *) value;
	jclass boxed = (*env)->FindClass (env, kind == 'Z' ? "java/lang/Boolean" : "java/lang/Integer");
	jmethodID valueOf = (*env)->GetStaticMethodID (env, boxed, "valueOf", kind == 'Z' ? "(Z)Ljava/lang/Boolean;" : "(I)Ljava/lang/Integer;");
	return (*env)->CallStaticObjectMethod (env, boxed, valueOf, kind == 'Z' ? (jint) *(jboolean *) value : *(jint *) value);
}

static void call (ffi_cif *cif, void *result, void **args, void *data)
{
	Binding *binding = data;
	JNIEnv *env = *(JNIEnv **) args[0];
	jobjectArray arguments = (*env)->NewObjectArray (env, binding->count, (*env)->FindClass (env, "java/lang/Object"), NULL);
	for (int i = 0; i < binding->count; i++)
		(*env)->SetObjectArrayElement (env, arguments, i, box (env, binding->kinds[i + 1], args[i + 2]));
	jobject answer = (*env)->CallStaticObjectMethod (env, runtime, dispatch, binding->handler, *(jobject *) args[1], arguments);
	if (binding->kinds[0] == 'Z')
	{
		jclass boxed = (*env)->FindClass (env, "java/lang/Boolean");
		*(ffi_arg *) result = answer ? (*env)->CallBooleanMethod (env, answer, (*env)->GetMethodID (env, boxed, "booleanValue", "()Z")) : 0;
	}
	else if (binding->kinds[0] == 'L')
		*(jobject *) result = answer;
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass self, jclass peer, jstring name, jstring signature, jstring kinds, jobject handler)
{
	if (!runtime)
	{
		runtime = (*env)->NewGlobalRef (env, self);
		dispatch = (*env)->GetStaticMethodID (env, self, "dispatch", "(Ljava/lang/reflect/Method;Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
	}
	Binding *binding = calloc (1, sizeof (Binding));
	void *code;
	ffi_closure *closure = ffi_closure_alloc (sizeof (ffi_closure), &code);
	const char *letters = (*env)->GetStringUTFChars (env, kinds, NULL);
	strncpy (binding->kinds, letters, sizeof binding->kinds - 1);
	(*env)->ReleaseStringUTFChars (env, kinds, letters);
	binding->count = strlen (binding->kinds) - 1;
	binding->types[0] = binding->types[1] = &ffi_type_pointer;
	for (int i = 0; i < binding->count; i++)
		binding->types[i + 2] = type (binding->kinds[i + 1]);
	binding->handler = (*env)->NewGlobalRef (env, handler);
	JNINativeMethod method = { (char *) (*env)->GetStringUTFChars (env, name, NULL), (char *) (*env)->GetStringUTFChars (env, signature, NULL), code };
	int bound = ffi_prep_cif (&binding->cif, FFI_DEFAULT_ABI, binding->count + 2, type (binding->kinds[0]), binding->types) == FFI_OK
		&& ffi_prep_closure_loc (closure, &binding->cif, call, binding, code) == FFI_OK
		&& (*env)->RegisterNatives (env, peer, &method, 1) == 0;
	(*env)->ReleaseStringUTFChars (env, name, method.name);
	(*env)->ReleaseStringUTFChars (env, signature, method.signature);
	if (!bound)
	{
		(*env)->ExceptionClear (env);
		(*env)->DeleteGlobalRef (env, binding->handler);
		ffi_closure_free (closure);
		free (binding);
	}
}
