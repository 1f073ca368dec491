/*
 * Runs one action against a privileged user service, chosen by kind. Kind 0 lists the packages of
 * the parent user, kind 1 lists those of the work profile, kind 2 switches to a full user and kind
 * 3 installs the app's own package into a full user. Before calling the service, each of these
 * checks userId against the profiles or users that the controller resolves, and returns an error
 * if there is no match. Every service reply is text whose first line is an exit code and whose
 * remainder is the output. Each branch parses the reply the same way and wraps it in a success or
 * error state. Objects built with a collection instead insert that collection into a list at index
 * userId.
 */
package unnamed;

import com.galvavan.harbor.privileged.shizuku.IHarborUserService;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public final class UserOperation implements Function1 {
    /**
     * Kinds 0 to 3 need payload to be a LaunchController; kind 4 comes only from the collection
     * constructor and needs a Collection.
     */
    public final int kind;
    public final Object payload;
    /**
     * In kinds 0 to 3 this is the user id checked against the resolved data; in kind 4 it is the
     * insertion index.
     */
    public final int userId;

    /**
     * Always sets kind 4, so invoke takes the default branch.
     */
    public UserOperation(int userId, Collection payload) {
        this.kind = 4;
        this.userId = userId;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object result = null;
        // The exit code used when the first line is not a base-10 integer.
        int defaultCode = -1;
        Object payload = this.payload;
        int userId = this.userId;
        switch (kind) {
            case 0: {
                LaunchController controller = (LaunchController) payload;
                IHarborUserService output = (IHarborUserService) obj;
                ResultState state = LaunchController.resolveProfiles(output);
                // Packages are listed only when the resolved parent user's id equals userId; any
                // other id gets an error without calling the listing.
                if (state instanceof SuccessState) {
                    if (((ProfilePair) ((SuccessState) state).value).parent.id == userId) {
                        String text = output.listPackages(userId);
                        // With no newline, the whole text is the body and the exit code is -1.
                        // Example: "0\nA\nB\n" gives exit code 0 and the trimmed body "A\nB",
                        // while "x\nA" gives -1 because "x" is not a number.
                        int newline = StringsKt.indexOf(text, '\n', 0, false);
                        ParsedOutput parsedOutput;
                        if (newline < 0) {
                            parsedOutput = new ParsedOutput(text, -1);
                        } else {
                            Integer code = StringsKt.toIntOrNull(text.substring(0, newline), 10);
                            int exitCode = code != null ? code.intValue() : defaultCode;
                            String body = StringsKt.trim(text.substring(newline + 1)).toString();
                            parsedOutput = new ParsedOutput(body, exitCode);
                        }
                        // Success is decided by ParsedOutput; on failure the trimmed body becomes
                        // the error message.
                        boolean success = parsedOutput.isSuccess();
                        String value = parsedOutput.value;
                        if (!success) {
                            result = new ErrorState(value, true);
                        } else {
                            // Builds a lazy sequence from the body, keeps the items accepted by
                            // predicate 5, maps them with mapper 11 and collects them into the
                            // success list. Kind 1 differs only in using selectors 2 and 10.
                            Sequence lines = SequencesKt.generateSequence(new SeedLambda(2, value), new NextLambda(1));
                            PredicateLambda predicate = new PredicateLambda(5);
                            Sequence filtered = SequencesKt.filter(lines, predicate);
                            MapLambda mapper = new MapLambda(11);
                            List list = SequencesKt.toList(SequencesKt.map(filtered, mapper));
                            result = new SuccessState(list);
                        }
                    } else {
                        result = new ErrorState("The package source is not the current unambiguous parent user", true);
                    }
                } else if (state instanceof ErrorState) {
                    // An error from resolving the profiles is passed on unchanged.
                    result = (ErrorState) state;
                } else {
                    // Any other state goes to unreachable; if that call returns, the result stays
                    // null.
                    ErrorLogger.unreachable();
                }
                return result;
            }
            case 1: {
                LaunchController controller = (LaunchController) payload;
                IHarborUserService output = (IHarborUserService) obj;
                ResultState state = LaunchController.resolveProfiles(output);
                if (state instanceof SuccessState) {
                    // The same steps as kind 0, but gated on the work profile's id instead of the
                    // parent's.
                    if (((ProfilePair) ((SuccessState) state).value).workProfile.id == userId) {
                        String text = output.listPackages(userId);
                        int newline = StringsKt.indexOf(text, '\n', 0, false);
                        ParsedOutput parsedOutput;
                        if (newline < 0) {
                            parsedOutput = new ParsedOutput(text, -1);
                        } else {
                            Integer code = StringsKt.toIntOrNull(text.substring(0, newline), 10);
                            int exitCode = code != null ? code.intValue() : defaultCode;
                            String body = StringsKt.trim(text.substring(newline + 1)).toString();
                            parsedOutput = new ParsedOutput(body, exitCode);
                        }
                        boolean success = parsedOutput.isSuccess();
                        String value = parsedOutput.value;
                        if (!success) {
                            result = new ErrorState(value, true);
                        } else {
                            Sequence lines = SequencesKt.generateSequence(new SeedLambda(2, value), new NextLambda(2));
                            PredicateLambda predicate = new PredicateLambda(5);
                            Sequence filtered = SequencesKt.filter(lines, predicate);
                            MapLambda mapper = new MapLambda(10);
                            List list = SequencesKt.toList(SequencesKt.map(filtered, mapper));
                            result = new SuccessState(list);
                        }
                    } else {
                        result = new ErrorState("The target is not the current unambiguous work profile", true);
                    }
                } else if (state instanceof ErrorState) {
                    result = (ErrorState) state;
                } else {
                    ErrorLogger.unreachable();
                }
                return result;
            }
            case 2: {
                LaunchController controller = (LaunchController) payload;
                IHarborUserService output = (IHarborUserService) obj;
                ResultState state = LaunchController.resolveUsers(output);
                if (state instanceof SuccessState) {
                    // Users are checked in order. The first one whose id is userId and that is a
                    // full user triggers the switch, and its parsed reply is returned at once. If
                    // no user matches, the loop ends in the error below.
                    Iterable users = (Iterable) ((SuccessState) state).value;
                    for (Object item : users) {
                        AndroidUser user = (AndroidUser) item;
                        if (user.id == userId && user.isFullUser()) {
                            String text = output.switchUser(userId);
                            int newline = StringsKt.indexOf(text, '\n', 0, false);
                            ParsedOutput parsedOutput;
                            if (newline < 0) {
                                parsedOutput = new ParsedOutput(text, -1);
                            } else {
                                Integer code = StringsKt.toIntOrNull(text.substring(0, newline), 10);
                                int exitCode = code != null ? code.intValue() : defaultCode;
                                String body = StringsKt.trim(text.substring(newline + 1)).toString();
                                parsedOutput = new ParsedOutput(body, exitCode);
                            }
                            if (parsedOutput.isSuccess()) {
                                // The switch yields no data, so success carries Unit.
                                return new SuccessState(unit);
                            }
                            return new ErrorState(parsedOutput.value, true);
                        }
                    }
                    result = new ErrorState("The target is not a switchable full Android user", true);
                } else if (state instanceof ErrorState) {
                    result = (ErrorState) state;
                } else {
                    ErrorLogger.unreachable();
                }
                return result;
            }
            case 3: {
                LaunchController controller = (LaunchController) payload;
                IHarborUserService output = (IHarborUserService) obj;
                ResultState state = LaunchController.resolveUsers(output);
                if (state instanceof SuccessState) {
                    Iterable users = (Iterable) ((SuccessState) state).value;
                    for (Object item : users) {
                        AndroidUser user = (AndroidUser) item;
                        if (user.id == userId && user.isFullUser()) {
                            // Sends the app's own package name, read from the controller's
                            // context, together with the target user id.
                            String text = output.installHarbor(controller.context.getPackageName(), userId);
                            int newline = StringsKt.indexOf(text, '\n', 0, false);
                            ParsedOutput parsedOutput;
                            if (newline < 0) {
                                parsedOutput = new ParsedOutput(text, -1);
                            } else {
                                Integer code = StringsKt.toIntOrNull(text.substring(0, newline), 10);
                                int exitCode = code != null ? code.intValue() : defaultCode;
                                String body = StringsKt.trim(text.substring(newline + 1)).toString();
                                parsedOutput = new ParsedOutput(body, exitCode);
                            }
                            if (parsedOutput.isSuccess()) {
                                return new SuccessState(unit);
                            }
                            return new ErrorState(parsedOutput.value, true);
                        }
                    }
                    result = new ErrorState("The target is not a current full Android user", true);
                } else if (state instanceof ErrorState) {
                    result = (ErrorState) state;
                } else {
                    ErrorLogger.unreachable();
                }
                return result;
            }
            default: {
                Collection collection = (Collection) payload;
                // Inserts every element at index userId and shifts the later elements up. It
                // returns whether the list changed, and throws if the index is outside 0 to size.
                return ((List) obj).addAll(userId, collection);
            }
        }
    }

    /**
     * kind is stored as given and is expected to be 0 to 3, because payload here is a controller
     * rather than a Collection.
     */
    public UserOperation(LaunchController controller, int userId, int kind) {
        this.kind = kind;
        this.payload = controller;
        this.userId = userId;
    }
}
