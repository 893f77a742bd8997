package it.zenvetec.connector;

/**
 * Represents a connector interface for a future simulator.
 *
 */
public interface IConnector {

    /**
     * Connect the connector to the server.
     * 
     * @return {@code true} if connection was successful, {@code false} otherwise.
     */
    boolean connect();

    /**
     * Close the connection with the server.
     * @return {@code true} if closing the connection was
     *          successful, {@code false} otherwise.
     */
    boolean close();

    /**
     * @return {@code true} if the client is connected to the server,
     *          {@code false} otherwise.
     */
    boolean isConnected();

    /**
     * Send a message to the server.
     * 
     * @param message the message to be sent to the server
     * @param <T> the type of the information to be sent
     */
    <T> void send(T message);

    /**
     * Listen to receive a reply from the server, the reply will be parsed by the 
     * {@link IConnectorParser} object associated with the connector.
     * 
     * @return {@code true} if the conversation was successful, {@code false} otherwise.
     */
    boolean receive();

    /**
     * Setup the connection with the ActorSimulator server.
     */
    void setupActorSimulatorName();

    /**
     * Setup the connection with a custom server, with custom client and server names.
     * 
     * @param conversationPath path containing the name/ratio of the conversation.
     */
    void setupCustomSimulatorName(final String conversationPath);

    /**
     * Setup the connection with a custom server, with custom client and server names.
     * 
     * @param serverName name of the server being used by the simulator.
     * @param clientName name of the client being used by the simulator.
     */
    void setupCustomSimulatorName(final String serverName, final String clientName);

    /**
     * Set the parser for this connection to follow when receiving a message through the
     * {@link #receive()} method.
     * 
     * @param connectorParser the parser associated with the current connection.
     */
    void setConnectorParser(IConnectorParser connectorParser);

    /**
     * @return the parser in use for the current connection.
     */
    IConnectorParser getConnectorParser();
}
