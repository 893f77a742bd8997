package it.zenvetec.iot.models.commands.wheel;

/**
 * A wheel command of a differential drive, named after its wheel.
 */
public interface IWheel extends IWheelCommand {
}
