/*
 * Holds the float result of getTemp. The no-argument constructor leaves it at 0.0 until set_return
 * or the deserializer fills it in.
 */
package webservice.temperatureservice;

public class TemperaturePortType_getTemp_ResponseStruct {
    protected float _return;
    public TemperaturePortType_getTemp_ResponseStruct() {
    }

    public TemperaturePortType_getTemp_ResponseStruct(
        float _return
    ) {
        this._return = _return;
    }

    public float get_return() {
        return _return;
    }

    public void set_return(float _return) {
        this._return = _return;
    }
}
