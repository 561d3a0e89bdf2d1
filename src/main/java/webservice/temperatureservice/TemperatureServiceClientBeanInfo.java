/*
 * Describes TemperatureServiceClient to JavaBeans tools. It supplies a bean descriptor marked with
 * trayComponent, an empty property list and an icon loaded from webservice.png. Each descriptor is
 * built on first request and reused afterward.
 */
package webservice.temperatureservice;

public class TemperatureServiceClientBeanInfo extends java.beans.SimpleBeanInfo {
    /**
     * The client Class is cached in a static field, so later BeanInfo instances reuse it.
     */
    private Class beanClass = (clientClass == null) ? (clientClass = classForName("webservice.temperatureservice.TemperatureServiceClient")) : clientClass;
    private String iconFileName = "webservice.png";
    private java.beans.BeanDescriptor beanDescriptor = null;
    private java.beans.PropertyDescriptor[] propDescriptors = null;

    public java.beans.BeanDescriptor getBeanDescriptor() {
        if(beanDescriptor == null){
            beanDescriptor = new java.beans.BeanDescriptor(beanClass);
            beanDescriptor.setValue("trayComponent", Boolean.TRUE);        }
        return beanDescriptor;
    }

    public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
        if(propDescriptors == null){
            propDescriptors = new java.beans.PropertyDescriptor[] {};
        }
        return propDescriptors;
    }

    /**
     * The same image is returned for every icon kind, and loadImage resolves the file name
     * relative to this class.
     */
    public java.awt.Image getIcon(int iconKind) {
        return loadImage(iconFileName);
    }

    static Class clientClass;

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
