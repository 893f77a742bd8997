package it.zenvetec.is.interfaces;

/**
 * The output view of an actor's environment.
 */
public interface IOutputEnvView extends IOutputView {
}
