/*
 * Pairs a Command with the data array it carries to a handler.
 */
package oracle.cloud.mobile.engine;

class CommandResult<Data> {
    final Command mCommand;
    final Data[] mData;

    CommandResult(Command command, Data... data) {
        mCommand = command;
        mData = data;
    }
}
