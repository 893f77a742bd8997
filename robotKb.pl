%==================================================================
% robotKb.pl : the whole system, read by every context (ActorContext)
% context( Name, Host, Protocol, Port ): each context listens on Port
% qactor( Actor, Context ): the context that creates the actor
%==================================================================
context( ctxrobotbrain, 'localhost', 'TCP', 8079 ).	% CtxRobotBrain or CtxRobotBrainWithGui
context( ctxrobot,      'localhost', 'TCP', 8070 ).	% CtxRobotServer: the robot's address when apart

qactor( robotterminal, ctxrobotbrain ).
qactor( robotbrain,    ctxrobotbrain ).
qactor( robotserver,   ctxrobot ).

% handlers of the event usercmd (documentation: events go to every context)
eventhandler( th,         ctxrobotbrain, [usercmd] ).
eventhandler( termhandle, ctxrobot,      [usercmd] ).
