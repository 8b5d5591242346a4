/*
 * Abstract base that resolves objects through value providers and leaves instance creation and
 * several settings to subclasses. get and getSet fetch a provider for a class and return its
 * value. createForClass picks TagLogger or JavaLogger by the running VM's name.
 */
package app.security;

import android.graphics.Typeface;

import components.ComponentLookup;

import factories.FactoryHolder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Set;

import logging.JavaLogger;
import logging.TagLogger;

import providers.ValueProvider;

import work.WorkItem;

public abstract class InstanceFactory implements ComponentLookup  {

    public static FactoryHolder factory;

    public static InstanceFactory createForClass(Class clazz) {

        // Android runtimes report "Dalvik" here, which selects the tag-based variant; any other VM
        // gets the plain Java one.
        String vmName = System.getProperty("java.vm.name");
        if (vmName.equalsIgnoreCase("Dalvik")) {
            return new TagLogger(clazz.getSimpleName());
        } else {
            return new JavaLogger(clazz.getSimpleName());
        }
    }

    public InstanceFactory(){
    }

    /**
     * Create an instance object via its class.
     *
     * @param clazz The class.
     * @return A new instance of the class.
     */

    public abstract Object createInstance(Class clazz)
            throws IllegalAccessException, InvocationTargetException;

    public abstract boolean canHandle(WorkItem task);

    @Override
    public Object get(Class clazz) {
        ValueProvider instanceResult = getProvider(clazz);
        // A class with no provider yields null rather than an exception.
        if (instanceResult == null){
            return null;
        }
        return instanceResult.get();
    }

    @Override
    public Set getSet(Class clazz) {
        // The provider's value is cast to a raw Set.
        return (Set) getSetProvider(clazz).get();
    }

    /**
     * Throws UnsupportedOperationException for interfaces and abstract classes and passes concrete
     * classes. Interfaces also carry the abstract modifier, so the interface check comes first to
     * give its specific message.
     */
    public static void checkInstantiable(Class clazz) {
        int classModifiers = clazz.getModifiers();
        if (Modifier.isInterface(classModifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + clazz.getName());
        }
        if (Modifier.isAbstract(classModifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + clazz.getName());
        }
    }

    public abstract boolean isReady();

    public abstract void setKey(String code);

    public abstract void setMode(int i);

    public abstract void applyTypeface(Typeface typeface, boolean z);

    public abstract List filterNames(String str, List list);
}
