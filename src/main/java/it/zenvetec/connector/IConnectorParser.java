package it.zenvetec.connector;

/**
 * Represents a parser for a future simulation.
 *
 */
public interface IConnectorParser {

    /**
     * Parse the obj given as a parameter.
     * 
     * @param obj the object to be parsed
     * @param <T> the type of the object to be parsed
     */
    <T> void parseData(T obj);
}
