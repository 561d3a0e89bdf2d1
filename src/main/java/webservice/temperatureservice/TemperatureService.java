/*
 * Service interface whose one method hands out a proxy for the temperature port.
 */
package webservice.temperatureservice;

public interface TemperatureService extends javax.xml.rpc.Service {

    public webservice.temperatureservice.TemperaturePortType getTemperaturePort();
}
