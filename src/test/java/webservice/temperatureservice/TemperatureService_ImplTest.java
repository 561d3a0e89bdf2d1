/*
 * Checks that TemperatureService_Impl returns a TemperaturePortType_Stub for the TemperaturePort
 * through the named getter and through both getPort forms. It also checks that naming another
 * port, or asking for another interface, ends in ServiceException.
 */
package webservice.temperatureservice;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.junit.Test;

public class TemperatureService_ImplTest {
    /**
     * The qualified port name the service recognises. The other-port case keeps this namespace and
     * changes only the local part.
     */
    private static final QName PORT = new QName("http://www.xmethods.net/sd/TemperatureService.wsdl", "TemperaturePort");

    @Test
    public void everyLookupOfTheTemperaturePortGivesAStub() throws Exception {
        TemperatureService_Impl service = new TemperatureService_Impl();
        assertTrue(service.getTemperaturePort() instanceof TemperaturePortType_Stub);
        assertTrue(service.getPort(TemperaturePortType.class) instanceof TemperaturePortType_Stub);
        assertTrue(service.getPort(PORT, TemperaturePortType.class) instanceof TemperaturePortType_Stub);
    }

    @Test
    public void anyOtherPortFallsThroughToTheBaseService() {
        TemperatureService_Impl service = new TemperatureService_Impl();
        try {
            service.getPort(new QName(PORT.getNamespaceURI(), "OtherPort"), TemperaturePortType.class);
            fail("other port name");
        } catch (ServiceException expected) {
        }
        try {
            // The port name is right here but the interface is not, so matching the name alone is
            // not enough.
            service.getPort(PORT, java.rmi.Remote.class);
            fail("other interface by port name");
        } catch (ServiceException expected) {
        }
        try {
            service.getPort(java.rmi.Remote.class);
            fail("other interface");
        } catch (ServiceException expected) {
        }
    }
}
