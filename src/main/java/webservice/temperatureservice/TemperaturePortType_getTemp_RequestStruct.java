package webservice.temperatureservice;

/**
 * Holds the zip code sent by getTemp; it stays null until set.
 */
public class TemperaturePortType_getTemp_RequestStruct {
    protected java.lang.String zipcode;
    public TemperaturePortType_getTemp_RequestStruct() {
    }

    public java.lang.String getZipcode() {
        return zipcode;
    }

    public void setZipcode(java.lang.String zipcode) {
        this.zipcode = zipcode;
    }
}
