/*
 * Checks through the JavaBeans Introspector what TemperatureServiceClient's bean info reports: a
 * trayComponent value of true on the bean descriptor, no property descriptors, and color icons at
 * both 16 and 32 pixels.
 */
package webservice.temperatureservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.beans.BeanInfo;
import java.beans.Introspector;

import org.junit.Test;

public class TemperatureServiceClientBeanInfoTest {

    @Test
    public void beanIsATrayComponentWithNoPropertiesAndAnIcon() throws Exception {
        BeanInfo info = Introspector.getBeanInfo(TemperatureServiceClient.class);
        assertEquals(Boolean.TRUE, info.getBeanDescriptor().getValue("trayComponent"));
        assertEquals(0, info.getPropertyDescriptors().length);
        assertNotNull(info.getIcon(BeanInfo.ICON_COLOR_16x16));
        assertNotNull(info.getIcon(BeanInfo.ICON_COLOR_32x32));
    }
}
