package it.zenvetec.connector;

/**
 * Represents an item that can be simulated by a Simulator.
 *
 */
public interface ISimulated {

    /**
     * Get the connector associated with this object.
     * 
     * @return the connector associated with this object.
     */
    IConnector getConnector();

    /**
     * Set the connector of this object.
     * 
     * @param connector the connector to be set.
     */
    void setConnector(IConnector connector);
}
